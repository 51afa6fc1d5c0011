/*
 * Callback with methods for different callers. c finishes a token task started by
 * FirebaseTokenProvider.getToken. a passes the version and the first column of a Cursor row, as a
 * blob, to an f0_2 target. get looks up the entry for the version in a p6.i_2 store and returns
 * the result built from its keys. Each method casts target to the type it needs, so the
 * constructor used must match the method later called.
 */
package auth.token;

import android.database.Cursor;

import java.util.Objects;
import java.util.Set;

import p6.f0_2;

import r6.f_2;

import s3.r3_2;

import u6.i_2;
import u6.j_2;
import u6.l_2;

import z3.h_2;
import z3.k_2;

// Shared callback implementation; the type of target depends on which constructor was used.
public final class TokenTaskAdapter implements z3.a_2, l_2, i_2 {
    public final Object target;
    public final int version;

    public TokenTaskAdapter(FirebaseTokenProvider target, int version) {
        this.target = target;
        this.version = version;
    }

    public TokenTaskAdapter(p6.i_2 target, int version) {
        this.target = target;
        this.version = version;
    }

    @Override
    public Object a(Object obj) {
        f0_2 owner = (f0_2) this.target;
        int i = this.version;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(owner);
        // Reads column 0 of the row the cursor is on, so the cursor must already be positioned on
        // a row.
        return owner.k(i, cursor.getBlob(0));
    }

    @Override
    public Object c(h_2 task) {
        FirebaseTokenProvider provider = (FirebaseTokenProvider) this.target;

        synchronized (provider) {
            // A mismatch means auth changed after the request began. For example, if the request
            // starts at generation 3 and an auth change moves it to 4, the token belongs to the
            // old user, so a fresh getToken is returned instead.
            if (version != provider.tokenGeneration) {
                j_2.a(1, "FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return provider.getToken();
            }

            if (task.p()) {
                Objects.requireNonNull((o5.a_2) task.l());
                return k_2.e(null);
            }

            // A failed task yields a failed task carrying the same exception.
            return k_2.d(task.k());
        }
    }

    @Override
    public Object get() {
        p6.i_2 store = (p6.i_2) this.target;
        int i = this.version;
        f_2 batch = store.b.d(i);
        r3_2.w(batch != null, "Attempt to reject nonexistent batch!");
        store.b.j(batch);
        store.b.a();
        p6.f_2 documents = store.d;
        Set<q6.e_2> keys = batch.b();
        return documents.b(documents.a.d(keys));
    }
}
