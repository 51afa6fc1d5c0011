/*
 * Abstract source of string tokens, with a refresh request and a change listener for user updates.
 */
package auth.token;

import o6.k_2;

import z3.h_2;

public abstract class TokenProvider {
    public abstract h_2<String> getToken();

    public abstract void requestRefresh();

    public abstract void setChangeListener(k_2 changeListener);
}
