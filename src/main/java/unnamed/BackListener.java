/*
 * Callback that MenuScreen invokes when back or escape is held.
 */
package unnamed;

public interface BackListener {
	void onBackPressed();
}
