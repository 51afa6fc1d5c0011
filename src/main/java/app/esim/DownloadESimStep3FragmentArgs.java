/*
 * Holds the single code navigation argument for the third eSIM download step. fromBundle returns
 * an empty code when the key is missing and throws when the key holds null. Equality and the hash
 * depend only on code.
 */
package app.esim;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadESimStep3FragmentArgs implements NavArgs {

    public final String code;

    public static final DownloadESimStep3FragmentArgs fromBundle(final Bundle bundle) {
        String code;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DownloadESimStep3FragmentArgs.class.getClassLoader());

        // The key is checked with containsKey first, because getString returns null for both an
        // absent key and a stored null; only the absent case falls back to "".
        if (bundle.containsKey("code")) {
            code = bundle.getString("code");
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
        } else {
            code = "";
        }
        return new DownloadESimStep3FragmentArgs(code);
    }

    public DownloadESimStep3FragmentArgs() {
        this.code = "";
    }

    public DownloadESimStep3FragmentArgs(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DownloadESimStep3FragmentArgs(code=");
        builder.append(this.code);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadESimStep3FragmentArgs) {
                DownloadESimStep3FragmentArgs args = (DownloadESimStep3FragmentArgs)other;
                if (Intrinsics.areEqual(this.code, args.code)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.code;
        // The hash is the string hash of code, or 0 when code is null, so instances with equal
        // codes hash alike, as equals requires.
        return value != null ? value.hashCode() : 0;
    }
}
