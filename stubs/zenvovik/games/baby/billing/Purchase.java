// Stand-in for the billing service: a completed purchase of one SKU.
package zenvovik.games.baby.billing;

public final class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
