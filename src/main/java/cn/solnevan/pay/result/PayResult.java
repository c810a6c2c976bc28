package cn.solnevan.pay.result;

import java.util.Map;

/**
 * Outcome of an Alipay app payment, read from the map the Alipay SDK's payV2 answers:
 * resultStatus ("9000" is paid) and result (the signed reply to verify).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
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
