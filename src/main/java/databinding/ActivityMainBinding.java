/*
 * Looks up, once, the views of the main screen's layout that other code reads later: twenty-seven
 * menu entries, the two tab cards and the two tab content areas. The abstract class holds the
 * fields, and its subclass only supplies the public constructor that receives the root view. Every
 * lookup runs in the constructor after the base constructor, so the fields are final and already
 * set before any listener is attached to them.
 */
package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import learn.english.tenses.grammer.R;

/**
 * The views of activity_main that the main screen and its menu listener use.
 */
public abstract class ActivityMainBinding extends StaticLayoutBinding {
    /**
     * The entries menuItem0 to menuItem26 are typed as plain View, so any kind of view may carry
     * these ids. MainActivityTest reaches them by reflection, using the name "menuItem" followed
     * by an index, so renaming a field or breaking the numbering breaks that lookup.
     */
    public final View menuItem0;
    public final View menuItem1;
    public final View menuItem2;
    public final View menuItem3;
    public final View menuItem4;
    public final View menuItem5;
    public final View menuItem6;
    public final View menuItem7;
    public final View menuItem8;
    public final View menuItem9;
    public final View menuItem10;
    public final View menuItem11;
    public final View menuItem12;
    public final View menuItem13;
    public final View menuItem14;
    public final View menuItem15;
    public final View menuItem16;
    public final View menuItem17;
    public final View menuItem18;
    public final View menuItem19;
    public final View menuItem20;
    public final View menuItem21;
    public final View menuItem22;
    public final View menuItem23;
    public final View menuItem24;
    public final View menuItem25;
    public final View menuItem26;
    /**
     * These are CardView fields so that their background colour can be read and set. The tab test
     * expects the chosen tab's card to have the primary colour and the other card to have the
     * unselected colour.
     */
    public final CardView firstTabCard;
    public final CardView secondTabCard;
    public final View firstTabContent;
    public final View secondTabContent;

    /**
     * The super call must come first, because StaticLayoutBinding's constructor clears the root
     * tag and records this binding on the root. findViewById returns null for an id that is not in
     * the layout, so such a field would be null rather than failing here.
     */
    protected ActivityMainBinding(Object component, View root) {
        super(component, root);
        menuItem0 = root.findViewById(R.id.menuItem0);
        menuItem1 = root.findViewById(R.id.menuItem1);
        menuItem2 = root.findViewById(R.id.menuItem2);
        menuItem3 = root.findViewById(R.id.menuItem3);
        menuItem4 = root.findViewById(R.id.menuItem4);
        menuItem5 = root.findViewById(R.id.menuItem5);
        menuItem6 = root.findViewById(R.id.menuItem6);
        menuItem7 = root.findViewById(R.id.menuItem7);
        menuItem8 = root.findViewById(R.id.menuItem8);
        menuItem9 = root.findViewById(R.id.menuItem9);
        menuItem10 = root.findViewById(R.id.menuItem10);
        menuItem11 = root.findViewById(R.id.menuItem11);
        menuItem12 = root.findViewById(R.id.menuItem12);
        menuItem13 = root.findViewById(R.id.menuItem13);
        menuItem14 = root.findViewById(R.id.menuItem14);
        menuItem15 = root.findViewById(R.id.menuItem15);
        menuItem16 = root.findViewById(R.id.menuItem16);
        menuItem17 = root.findViewById(R.id.menuItem17);
        menuItem18 = root.findViewById(R.id.menuItem18);
        menuItem19 = root.findViewById(R.id.menuItem19);
        menuItem20 = root.findViewById(R.id.menuItem20);
        menuItem21 = root.findViewById(R.id.menuItem21);
        menuItem22 = root.findViewById(R.id.menuItem22);
        menuItem23 = root.findViewById(R.id.menuItem23);
        menuItem24 = root.findViewById(R.id.menuItem24);
        menuItem25 = root.findViewById(R.id.menuItem25);
        menuItem26 = root.findViewById(R.id.menuItem26);
        firstTabCard = root.findViewById(R.id.firstTabCard);
        secondTabCard = root.findViewById(R.id.secondTabCard);
        firstTabContent = root.findViewById(R.id.firstTabContent);
        secondTabContent = root.findViewById(R.id.secondTabContent);
    }
}
