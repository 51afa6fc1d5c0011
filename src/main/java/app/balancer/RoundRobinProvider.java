/*
 * Registers a load-balancing policy under the name "round_robin": a builds a new
 * RoundRobinLoadBalancer from the given helper on each call, and e returns a fixed "no service
 * config" result whatever map it is given.
 */
package app.balancer;

import java.util.Map;

import w9.i0_2;
import w9.j0_2;
import w9.r0_2;

public final class RoundRobinProvider extends j0_2 {

    public static final int priority;

    @Override
    public r0_2.b_2 e(Map<String, ?> rawLoadBalancingPolicyConfig) {
        return new r0_2.b_2("no service config");
    }

    @Override
    public i0_2 a(i0_2.d_2 helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    @Override
    public String b() {
        return "round_robin";
    }

    @Override
    public int c() {
        return 5;
    }

    @Override
    public boolean d() {
        return true;
    }

    static {
        priority = 0;
    }
}
