/*
 * Value type for a user identified by uid, with NONE (a null uid) standing for no signed-in user;
 * equality and hash depend only on uid.
 */
package auth.token;

import android.support.v4.media.e_2;

import util.ToStringHelper;

public final class UserInfo {
    public static final UserInfo NONE = new UserInfo(null);

    public final String uid;

    public UserInfo(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of any subclass never equals a UserInfo.
        if (obj == null || UserInfo.class != obj.getClass()) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        String str = this.uid;
        String other = userInfo.uid;
        return str != null ? str.equals(other) : other == null;
    }

    @Override
    public int hashCode() {
        String str = this.uid;
        // A null uid hashes to 0, matching equals, which treats two null uids as equal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return ToStringHelper.build(e_2.a("User(uid:"), this.uid, ")");
    }
}
