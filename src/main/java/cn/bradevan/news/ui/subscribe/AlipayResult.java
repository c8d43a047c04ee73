package cn.bradevan.news.ui.subscribe;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: "resultStatus" ("9000" when paid) and the "result" text.
 */
public class AlipayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null, as does a map without either key, so both getters may
     * return null.
     */
    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
