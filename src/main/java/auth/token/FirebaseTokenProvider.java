/*
 * TokenProvider backed by an auth instance that arrives asynchronously. Until it arrives, getToken
 * fails with "auth is not available" and currentUser is UserInfo.NONE. All mutable state is read
 * and written under the instance monitor. tokenGeneration counts auth changes so that results
 * fetched for an older user can be discarded, and forceRefresh is a one-shot flag used by the next
 * getToken.
 */
package auth.token;

import o6.k_2;

import q5.r_2;

import u6.g_2;

import z3.h_2;

public final class FirebaseTokenProvider extends TokenProvider {
    public p5.a_2 auth;
    public final AuthStateListener authListener = new AuthStateListener(this, 0);
    public boolean forceRefresh;
    public k_2 listener;
    public int tokenGeneration;

    public FirebaseTokenProvider(x6.a_2<p5.a_2> deferredAuth) {
        // This listener is registered with the deferred provider; its g stores the auth instance
        // once it exists.
        AuthStateListener authStateListener = new AuthStateListener(this, 1);
        ((r_2) deferredAuth).a(authStateListener);
    }

    public final synchronized UserInfo currentUser() {
        p5.a_2 currentAuth = this.auth;
        // A missing auth instance or a null uid both map to the shared NONE user.
        String uid = currentAuth == null ? null : currentAuth.a();
        return uid != null ? new UserInfo(uid) : UserInfo.NONE;
    }

    @Override
    public synchronized h_2<String> getToken() {
        p5.a_2 currentAuth = this.auth;
        if (currentAuth == null) {
            return z3.k_2.d(new k5.b_2("auth is not available"));
        }
        h_2 task = currentAuth.b(this.forceRefresh);
        // Cleared right after use, so a requestRefresh forces only the next single fetch.
        this.forceRefresh = false;
        // The generation is captured at request time; TokenTaskAdapter compares it with the live
        // value when the task completes.
        int generation = this.tokenGeneration;
        return task.j(g_2.a, new TokenTaskAdapter(this, generation));
    }

    @Override
    public synchronized void requestRefresh() {
        this.forceRefresh = true;
    }

    @Override
    public synchronized void setChangeListener(k_2 changeListener) {
        this.listener = changeListener;
        // The new listener is called at once with the current user rather than waiting for the
        // next auth change.
        changeListener.a(currentUser());
    }
}
