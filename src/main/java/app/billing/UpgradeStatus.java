/*
 * Three upgrade states: free, pending, or upgraded.
 */
package app.billing;

public enum UpgradeStatus {
    FREE,
    PENDING,
    UPGRADED;

    private UpgradeStatus() {
    }
}
