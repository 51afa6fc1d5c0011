/*
 * Parses a JSON string into an Association with Gson, returning null without parsing when the
 * string is null or empty.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.jaltavo.ew.mysim.android.vo.Association;

public final class AssociationParser {
    public final Gson gson = new Gson();

    public final Association parseAssociation(String query) {
        if (TextUtils.isEmpty(query)) return null;
        return (Association) Association.class.cast(gson.fromJson(query, Association.class));
    }
}
