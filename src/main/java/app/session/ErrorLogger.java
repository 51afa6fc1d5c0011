package app.session;

import z3.d_2;

public final class ErrorLogger implements d_2 {
    public final static ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void d(Exception exception) {
        exception.printStackTrace();
    }
}
