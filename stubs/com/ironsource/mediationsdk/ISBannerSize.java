// ironSource SDK stand-in.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
    /**
     * Only a height is kept here, while the SDK's size also carries a width.
     */
    public final int height = 50;
}
