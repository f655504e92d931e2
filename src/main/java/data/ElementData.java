/*
 * Fixed symbol table of the slot reels: each symbol's name, drawable and payout coefficient, with
 * a parallel array of how many cells it takes on each strip.
 */
package data;

import com.jokerinfogamer33.R;

import model.Element;

/**
 * The nine symbols of a reel strip; counts[i] copies of elements[i] go on each strip, so the
 * rarer symbols pay the higher coefficients.
 */
public final class ElementData {
    /**
     * Order matters, because index i here pairs with counts[i]; coefficients rise from 1.5 for
     * Cherry to 15 for Star.
     */
    public static final Element[] elements = {
            new Element("Cherry", R.drawable.element_cherry, 1.5f),
            new Element("Lemon", R.drawable.element_lemon, 2f),
            new Element("Orange", R.drawable.element_orange, 2.5f),
            new Element("Plum", R.drawable.element_plum, 3f),
            new Element("Grape", R.drawable.element_grape, 4f),
            new Element("Bell", R.drawable.element_bell, 5f),
            new Element("Clover", R.drawable.element_clover, 7f),
            new Element("Seven", R.drawable.element_seven, 10f),
            new Element("Star", R.drawable.element_star, 15f)
    };

    /**
     * Both arrays must keep nine entries in the same order; the counts sum to 30 cells per strip,
     * for example six Cherry cells against one Star.
     */
    public static final int[] counts = {6, 5, 5, 4, 3, 3, 2, 1, 1};
}
