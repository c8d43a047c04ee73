/*
 * Parses an authorization result map: resultStatus is copied as is, while the result text is split
 * on '&' and scanned for two keys. A null map or a missing result leaves the remaining fields
 * null.
 */
package cn.bradevan.news.ui.subscribe;

import java.util.Map;

/**
 * An Alipay authorization answer: "resultStatus", and a "result" text of key=value pairs joined
 * by '&' that holds result_code and auth_code. With removeQuotes the values lose their quotes.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeQuotes) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Example: result_code="200"&auth_code="A1"&x=1 with removeQuotes gives resultCode 200 and
        // authCode A1. Key x is ignored, and a repeated key keeps its last value.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // A piece without '=' is skipped rather than failing.
            if (eq < 0) {
                continue;
            }
            // Splitting at the first '=' keeps any later '=' inside the value.
            String value = pair.substring(eq + 1);
            // Requiring a length of at least two keeps a value that is one quote character,
            // instead of slicing it with the end before the start.
            if (removeQuotes && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, eq);
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
