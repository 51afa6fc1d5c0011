/*
 * Holds the single productId navigation argument, rebuilds it from a Bundle and compares instances
 * by that id.
 */
package app.store;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class StoreIntermediaryFragmentArgs implements NavArgs {
    public final String productId;

    public StoreIntermediaryFragmentArgs() {
        this.productId = "";
    }

    /**
     * A missing key yields an empty id, while a key that is present but null throws
     * IllegalArgumentException. For example, a bundle holding productId "42" gives args with "42".
     * The class loader is set first so the bundle unparcels with this app's classes.
     */
    public static final StoreIntermediaryFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(StoreIntermediaryFragmentArgs.class.getClassLoader());

        String productId;
        if (bundle.containsKey("productId")) {
            productId = bundle.getString("productId");
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
        } else {
            productId = "";
        }

        return new StoreIntermediaryFragmentArgs(productId);
    }

    public StoreIntermediaryFragmentArgs(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "StoreIntermediaryFragmentArgs(productId=" + this.productId + ")";
    }

    @Override
    public int hashCode() {
        String productId = this.productId;
        // A null id, possible only through the public constructor, hashes to 0; this agrees with
        // equals, which treats two null ids as equal.
        return productId != null ? productId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoreIntermediaryFragmentArgs) {
                StoreIntermediaryFragmentArgs args = (StoreIntermediaryFragmentArgs)other;
                if (Intrinsics.areEqual(this.productId, args.productId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
