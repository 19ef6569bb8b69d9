/*
 * Orders SkuDetails by the position of the first PremiumPlan whose product id equals the value
 * from the SKU's a() call, following the plan list's order.
 */
package background.removal;

import checks.NullChecks;
import helpers.Comparisons;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;
import java.util.List;

import ixvelio.app.remove.data.PremiumPlan;

public final class SkuDetailsComparator<T> implements Comparator {
	public final List plans;

	public SkuDetailsComparator(final List list) {
		plans = list;
	}

	// Orders SKUs by the position of their id in the plan list; ids not in the list get -1.
	@Override
	public final int compare(final Object first, final Object second) {
		SkuDetails skuDetails = (SkuDetails) first;
		// Stays -1 when no plan matches; each compare scans the whole list twice, so cost grows
		// with the plan count.
		Integer firstIndex = -1;
		Integer position = 0;
		int i = 0;
		int secondIndex = -1;
		for (PremiumPlan plan : (List<PremiumPlan>) plans) {
			if (NullChecks.areEqual(plan.getProductId(), skuDetails.a())) {
				firstIndex = position;
				break;
			}
			position++;
		}
		SkuDetails otherSkuDetails = (SkuDetails) second;
		for (PremiumPlan plan : (List<PremiumPlan>) plans) {
			if (NullChecks.areEqual(plan.getProductId(), otherSkuDetails.a())) {
				secondIndex = i;
				break;
			}
			i++;
		}
		// Example with plans [A, B]: an unmatched SKU gives -1 against B's 1.
		return Comparisons.compareValues(firstIndex, secondIndex);
	}
}
