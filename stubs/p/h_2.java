package p;

/**
 * Stand-in (Play Billing client): a billing result, its response code (b) and debug message (c).
 */
public class h_2 {
    public int b;
    public String c = "";

    public h_2(int responseCode) {
        b = responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + c;
    }
}
