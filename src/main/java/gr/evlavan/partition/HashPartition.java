/*
 * Partitions elements into disjoint subsets by mapping each held element to the mutable set object
 * of its subset, with an identity set tracking those objects so counts and subset listing need no
 * map scan. add, merge, remove and removeSubset keep the map and blocks in step; addSubset, split,
 * union and move are built from them.
 */
package gr.evlavan.partition;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hash table based implementation of the {@link Partition} interface.
 * <p>
 * Each element is mapped to the set of its subset, so that the subset of an element is found in constant time.
 * 
 * @param <T> The type of elements held in the elements space.
 */
public class HashPartition<T> implements Partition<T> {

	private final Map<T, Set<T>> map = new HashMap<>();

	/**
	 * Identity-based, so a block is still found after merges change its contents and hash code.
	 */
	private final Set<Set<T>> blocks = Collections.newSetFromMap(new IdentityHashMap<Set<T>, Boolean>());

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public int subsetCount() {
		return blocks.size();
	}

	@Override
	public Set<T> elements() {
		return Collections.unmodifiableSet(map.keySet());
	}

	@Override
	public boolean contains(T element) {
		return map.containsKey(element);
	}

	@Override
	public Set<Set<T>> subsets() {
		Set<Set<T>> subsets = new HashSet<>();
		for (Set<T> subset : blocks)
			subsets.add(Collections.unmodifiableSet(subset));
		return Collections.unmodifiableSet(subsets);
	}

	@Override
	public Set<T> subset(T element) {
		Set<T> subset = map.get(element);
		return subset == null ? Collections.<T>emptySet() : Collections.unmodifiableSet(subset);
	}

	@Override
	public boolean connected(T p, T q) {
		Set<T> subset = map.get(p);
		// Compares references; the null check keeps two elements that aren't held from counting as
		// connected.
		return subset != null && subset == map.get(q);
	}

	@Override
	public boolean add(T element) {
		if (contains(element))
			return false;
		Set<T> subset = new HashSet<>();
		subset.add(element);
		map.put(element, subset);
		return blocks.add(subset);
	}

	@Override
	public boolean merge(T p, T q) {
		Set<T> to = map.get(p), from = map.get(q);
		if (to == null || from == null || to == from)
			return false;
		// Only the smaller subset is repointed: merging {a} with {b, c} swaps the two, so a alone
		// is remapped and {a} leaves blocks.
		if (to.size() < from.size()) {
			to = from;
			from = map.get(p);
		}
		for (T element : from)
			map.put(element, to);
		to.addAll(from);
		return blocks.remove(from);
	}

	@Override
	public boolean remove(T element) {
		Set<T> subset = map.remove(element);
		if (subset == null)
			return false;
		subset.remove(element);
		if (subset.isEmpty())
			blocks.remove(subset);
		return true;
	}

	@Override
	public void clear() {
		map.clear();
		blocks.clear();
	}

	@Override
	public void addSubset(Set<T> subset) {
		for (T element : subset) {
			add(element);
			// Merging with the argument's first element lets an element that is already held bring
			// its whole subset along.
			merge(subset.iterator().next(), element);
		}
	}

	@Override
	public boolean removeSubset(T element) {
		Set<T> subset = map.get(element);
		if (subset == null)
			return false;
		// The set object keeps its members, which split relies on to re-add them as singletons.
		map.keySet().removeAll(subset);
		return blocks.remove(subset);
	}

	@Override
	public boolean union(T p, T q) {
		// Unlike merge, this returns true also when both already shared a subset.
		merge(p, q);
		return connected(p, q);
	}

	@Override
	public boolean split(T element) {
		Set<T> subset = map.get(element);
		if (subset == null || subset.size() < 2)
			return false;
		removeSubset(element);
		for (T member : subset)
			add(member);
		return true;
	}

	@Override
	public boolean move(T element, T elementToSubset) {
		// Short-circuits, so a missing target or a shared subset stops before remove; otherwise
		// the element becomes a singleton and then joins the target's subset.
		return contains(elementToSubset) && !connected(element, elementToSubset) && remove(element) && add(element)
				&& merge(elementToSubset, element);
	}

	@Override
	public String toString() {
		return "{elements=" + elements() + ", subsets=" + subsets() + "}";
	}

	@Override
	public boolean equals(Object obj) {
		return obj == this || obj instanceof Partition && subsets().equals(((Partition<?>) obj).subsets());
	}

	@Override
	public int hashCode() {
		return subsets().hashCode();
	}

}
