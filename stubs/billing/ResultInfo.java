package billing;

/**
 * Stand-in (Play Billing client): a billing result, its response code and debug message.
 */
public final class ResultInfo {
    public int responseCode;
    public String debugMessage = "";

    public ResultInfo(int responseCode) {
        this.responseCode = responseCode;
    }

    public ResultInfo(int responseCode, String debugMessage) {
        this(responseCode);
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
