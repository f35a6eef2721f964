// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// The mediation adapter creator; there are no adapters.
package c.c.b.a.e.a;

public class cb {
}
