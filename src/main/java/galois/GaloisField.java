/*
 * Arithmetic on integers modulo a prime using exponent and logarithm tables built from a
 * generator, so multiplying and inverting become index arithmetic. It also creates zero, one and
 * monomial values of d_2 over this field.
 */
package galois;

import m8.d_2;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD = new GaloisField(929, 3);
    public final int[] expTable;
    public final int[] logTable;
    public final d_2 one;
    public final d_2 zero;

    /**
     * expTable[i] holds generator^i mod modulus; with 929 and 3 it starts 1, 3, 9, 27.
     */
    public GaloisField(int modulus, int generator) {
        this.expTable = new int[modulus];
        this.logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            this.expTable[i] = x;
            x = (x * generator) % modulus;
        }
        // Stops before the last entry, which for a prime modulus is 1 again, so logTable[1] stays
        // 0; logTable[0] is never set, so callers must treat 0 separately, as multiply and inverse
        // do.
        for (int i = 0; i < modulus - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new d_2(this, new int[]{0});
        this.one = new d_2(this, new int[]{1});
    }

    public int add(int a, int b) {
        return (a + b) % 929;
    }

    /**
     * Builds an array of degree+1 entries with the coefficient first and zeros after; a zero
     * coefficient returns the shared zero whatever the degree, and a negative degree throws.
     */
    public d_2 monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new d_2(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The inverse of a is g^(928 - log a); for a = 3, log is 1, giving 3^927, and 3 * 3^927 =
        // 3^928 = 1.
        return this.expTable[(929 - this.logTable[a]) - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Exponents add modulo 928; for example 3 * 9 uses logs 1 + 2 = 3, giving 27.
        return exp[(log[a] + log[b]) % (929 - 1)];
    }

    public int subtract(int a, int b) {
        // Adding 929 first keeps the result non-negative: 2 - 5 gives (931 - 5) % 929 = 926, which
        // is -3 mod 929.
        return ((a + 929) - b) % 929;
    }
}
