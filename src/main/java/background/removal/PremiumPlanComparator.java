/*
 * Orders StoreProduct items by where their product id first appears in a list of PremiumPlan
 * entries, so products follow the plan list's order.
 */
package background.removal;

import billing.StoreProduct;
import checks.NullChecks;
import helpers.Comparisons;

import java.util.Comparator;
import java.util.List;

import ixvelio.app.remove.data.PremiumPlan;

public final class PremiumPlanComparator<T> implements Comparator {
    public final List plans;

    public PremiumPlanComparator(final List list) {
        plans = list;
    }

    // Orders products by the position of their id in the plan list; ids not in the list get -1.
    @Override
    public final int compare(final Object first, final Object second) {
        // Stays -1 for a product with no matching plan, so such products sort ahead of every
        // listed one.
        Integer firstIndex = -1;
        Integer position = 0;
        int i = 0;
        int secondIndex = -1;
        for (PremiumPlan plan : (List<PremiumPlan>) plans) {
            if (NullChecks.areEqual(plan.getProductId(), ((StoreProduct) first).productId)) {
                firstIndex = position;
                break;
            }
            position++;
        }
        for (PremiumPlan plan : (List<PremiumPlan>) plans) {
            if (NullChecks.areEqual(plan.getProductId(), ((StoreProduct) second).productId)) {
                secondIndex = i;
                break;
            }
            i++;
        }
        // Example with plans [A, B, C]: comparing a C product to an A product compares 2 with 0.
        return Comparisons.compareValues(firstIndex, secondIndex);
    }
}
