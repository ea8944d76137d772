package jsd.lib.widget.guide;

/**
 * Indicator movement where the current dot slides linearly from one page's dot to the next.
 */
public class SimpleDrawIndicator {
    /**
     * Left edge of the current dot while the pager is at position + positionOffset, dots being
     * step pixels apart.
     */
    public float getCurrentLeft(int position, float positionOffset, int step) {
        // For example, position 1, offset 0.25 and step 20 give 25 px, a quarter of the way from
        // dot 1 to dot 2.
        return (position + positionOffset) * step;
    }
}
