package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in (Play Billing client): the client's list type.
 */
public class s2_2 extends ArrayList<Object> {
    public static s2_2 m(Collection<?> items) {
        s2_2 list = new s2_2();
        list.addAll(items);
        return list;
    }
}
