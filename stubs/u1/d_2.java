package u1;

/**
 * Stand-in (Play Billing client): makes a list of one.
 */
public final class d_2 {
    public static f_2 h(Object element) {
        f_2 list = new f_2();
        list.add(element);
        return list;
    }
}
