/*
 * Maps a billing product type to its product IDs. For "inapp" it returns the four in-app IDs, and
 * any other type gets an empty list.
 */
package app.billing;

import java.util.Arrays;
import java.util.List;

public final class ProductCatalog {
    public static final String[] inAppProductIds = new String[]{
            "remove_ad_v2",
            "unlocking_packs_v2",
            "donate_low_v2",
            "donate_big_v2"
    };

    public static final String[] noProductIds = new String[]{};

    /**
     * productType must be non-null, because equals is called on it. Arrays.asList returns
     * fixed-size lists backed by these arrays.
     */
    public static List<String> getProductIds(String productType) {
        return productType.equals("inapp") ? Arrays.asList(inAppProductIds)
                : Arrays.asList(noProductIds);
    }
}
