// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// Holds the shared ad client factory in j.b.
package c.c.b.a.e.a;

public class il2 {
    public static final il2 j = new il2();

    public final zk2 b = new zk2();
}
