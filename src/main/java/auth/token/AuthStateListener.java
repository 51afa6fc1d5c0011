/*
 * Callback run when the deferred auth instance becomes available. It stores that instance in the
 * FirebaseTokenProvider and bumps the provider's token generation. It then tells the change
 * listener the current user and registers the provider's authListener with the new instance, all
 * under the provider's monitor.
 */
package auth.token;

import o6.k_2;

public final class AuthStateListener implements x6.a_2.a_3 {
    public final FirebaseTokenProvider provider;

    public AuthStateListener(FirebaseTokenProvider firebaseTokenProvider, int i) {
        this.provider = firebaseTokenProvider;
    }

    @Override
    public void g(x6.b_2 authProvider) {
        FirebaseTokenProvider tokenProvider = this.provider;
        synchronized (tokenProvider) {
            tokenProvider.auth = (p5.a_2) authProvider.get();
            // Re-entering the same monitor is allowed by Java, so this nested block cannot
            // deadlock.
            synchronized (tokenProvider) {
                // Bumping the generation makes any getToken task started before this change retry
                // with getToken instead of returning its token (see TokenTaskAdapter.c).
                tokenProvider.tokenGeneration++;
                k_2 changeListener = tokenProvider.listener;
                if (changeListener != null) {
                    changeListener.a(tokenProvider.currentUser());
                }
            }
            tokenProvider.auth.c(tokenProvider.authListener);
        }
    }
}
