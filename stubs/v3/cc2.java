// Stand-in for the ad SDK's client factory (obfuscated name v3.cc2).
package v3;

public class cc2 {
}
