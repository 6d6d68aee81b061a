// Stand-in for the app's R8-renamed Play services Feature marker (not served).
package api;

public interface Feature {
}
