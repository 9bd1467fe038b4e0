package billing;

import p.h_2;

/**
 * Stand-in (Play Billing client): a billing result under its full name.
 */
public class ResultInfo extends h_2 {
    public ResultInfo(int responseCode, String debugMessage) {
        super(responseCode);
        c = debugMessage;
    }
}
