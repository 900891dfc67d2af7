// Stand-in for the billing service: the owned purchases by SKU. The stand-in's inventory is
// always empty.
package zenvovik.games.baby.billing;

import java.util.HashMap;
import java.util.Map;

public final class Inventory {
	private final Map<String, Purchase> purchases = new HashMap<>();

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
