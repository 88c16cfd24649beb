package billingstate;

/**
 * Marks a screen that follows the subscription state through BillingManager.stateListeners. It
 * declares no method: BillingManager.notifyStateListeners updates the registered screen itself.
 */
public interface BillingStateListener {
}
