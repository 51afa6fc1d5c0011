package app.util;

import android.text.TextUtils;

import com.jaltavo.ew.mysim.android.vo.Association;

public final class AssociationParser {
    public final h7.h_2 gson = new h7.h_2();

    public final Association parseAssociation(String query) {
        // A null or empty query returns null and never reaches the parser.
        if (TextUtils.isEmpty(query)) return null;
        return (Association) Association.class.cast(gson.b(query, Association.class));
    }
}
