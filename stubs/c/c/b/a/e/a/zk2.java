// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// The ad client factory; it makes nothing.
package c.c.b.a.e.a;

public class zk2 {
}
