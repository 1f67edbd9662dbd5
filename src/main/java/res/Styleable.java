package res;

import com.melrerex.code.R;

public final class Styleable {
    /** android:src, then the image resource, tint and tint mode of a tinted image view. */
    public static final int[] imageView = R.styleable.DivImageView;

    /**
     * Holds only constants; the private constructor keeps instances from being made.
     */
    private Styleable() {}
}
