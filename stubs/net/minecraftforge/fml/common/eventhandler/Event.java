// Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	/**
	 * Accepts any event, where Forge throws for an event not marked cancelable.
	 */
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}

	public boolean isCanceled() {
		return canceled;
	}
}
