package cn.bradevan.news.manager;

/**
 *      说明: 图片上传回调
 */

public interface UploadCallback {

    // 图片上传失败（UploadManager 出错时调用）
    void onUploadStart();

    // 图片上传成功
    void onUploadSuccess(String key);

}
