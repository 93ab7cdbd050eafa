// Stand-in for the ad SDK's adapter creator (obfuscated name v3.q9).
package v3;

public class q9 {
}
