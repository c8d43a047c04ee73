/*
 * Uploads one local file to the "memberinfo/uploadfile" endpoint as a multipart POST built by
 * hand, sending the session cookie. The response body, read by readStream, goes to the callback,
 * and the call blocks its thread until then.
 */
package cn.bradevan.news.manager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadManager {

	
	/**
	 * 上传文件
	 */
	public static void upload(final String sessionId, final String imagepath, UploadCallback callback) {
		int code = 0;
		String result = null;
		try {
			URL url = new URL(new com.example.remote.custom.CustomRemoteBase().buildBaseUrl() + "memberinfo/uploadfile");
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			/* 允许Input、Output，不使用Cache */
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestProperty("Cookie", sessionId);
			/* 设置传送的method=POST */
			conn.setRequestMethod("POST");
			/* setRequestProperty */
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			// The same fixed boundary opens the single part and, with "--" appended, closes the
			// body.
			String boundary = "******"; 
			conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
			// 开始传送 需要传送的参数数据
			DataOutputStream ds = new DataOutputStream(conn.getOutputStream());
			ds.writeBytes("--" + boundary + "\r\n");
			// The filename is the text after the last "/", so "/sdcard/pics/a.jpg" gives "a.jpg".
			// A path with no "/" gives lastIndexOf -1, so the whole path is used.
			ds.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\""
					+ imagepath.substring(imagepath.lastIndexOf("/") + 1)
					+ "\"" + "\r\n");
			ds.writeBytes("\r\n");
			// 传送数据
			InputStream is = new FileInputStream(imagepath);
			byte[] buffer = new byte[8192];
			int count = 0;
			// Copies the file in chunks of up to 8192 bytes until read returns -1 at end of file.
			while ((count = is.read(buffer)) != -1) {
				ds.write(buffer, 0, count);
			}
			is.close();
			ds.writeBytes("\r\n");
			ds.writeBytes("--" + boundary + "--" + "\r\n");
			ds.flush();
			/* 取得Response内容 */
			code = conn.getResponseCode();
			if (code == 200) {
				InputStream input = conn.getInputStream();
				result = readStream(input);
				callback.onUploadSuccess(result);
			} else {
				// A non-200 status is turned into an exception so it joins the same catch path as
				// network and file errors.
				throw new IOException("HTTP " + code);
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.onUploadStart();
		}
	}

	// 读取收到的InputStream数据，利用循环得到字符串
	public static String readStream(InputStream is) {

		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		StringBuilder response = new StringBuilder();
		try {
			String line = null;
			// readLine drops line endings, so each line gets "\n" back. The result ends with "\n"
			// unless the body is empty, which yields "".
			while ((line = in.readLine()) != null) {
				response.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace(); 
			}
		}
		return response.toString();

	}
}
