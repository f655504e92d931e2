/*
 * Holds one reel symbol's name, drawable id and payout coefficient, plus a mutable highlight flag.
 */
package model;

/**
 * One reel symbol. The wild symbol is the one named "Star"; highlighted marks a winning cell until
 * the next spin clears it.
 */
public final class Element {
    public final String name;
    public final int imageRes;
    public final float coefficient;
    /**
     * The only mutable field; CandyWinLambda sets it to true on the middle symbol of each reel
     * after a win.
     */
    public boolean highlighted;

    public Element(String name, int imageRes, float coefficient) {
        this.name = name;
        this.imageRes = imageRes;
        this.coefficient = coefficient;
    }
}
