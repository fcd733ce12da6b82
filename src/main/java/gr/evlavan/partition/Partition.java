package gr.evlavan.partition;

import java.util.Set;

/**
 * This interface provides the required method signatures for a data structure to be considered as a partition.
 * <p>
 * 
 * A <i>partition</i> of a set <em>U</em> is a collection <em>P</em> of disjoint nonempty subsets of <em>U</em>, whose union is</br>
 * <code>&#8746; S<sub>i &#8712; P</sub> = U</code>.<br/>
 * <br/>
 * 
 * The subsets of <em>U</em> which belong to the collection <em>P</em> are referred to as <i>subsets</i>, <i>blocks</i>, or <i>parts</i> of the partition.
 * 
 * @param <T> The type of elements held in the elements space.
 */
public interface Partition<T> {

	/**
	 * Returns the number of elements in this partition; that is, the cardinality of the partition's elements space.
	 * 
	 * @return The number of elements in this partition.
	 */
	int size();

	/**
	 * Returns the number of subsets of this partition; that is, the cardinality of the partition's subsets space.
	 * 
	 * @return The number of subsets in this partition.
	 */
	int subsetCount();

	/**
	 * Returns a set view of the values contained in this partition elements space.
	 * 
	 * @return A set view of the values contained in this partition.
	 */
	Set<T> elements();

	/**
	 * Returns <tt>true</tt> if this partition contains the specified element.
	 *
	 * @param element The element whose presence is to be checked in the partition elements space.
	 * @return {@code true} if this partition contains the specified element.
	 */
	boolean contains(T element);

	/**
	 * Returns a set view of the subsets contained in this partition subsets space.
	 * 
	 * @return A set view of the subsets contained in this partition.
	 */
	Set<Set<T>> subsets();

	/**
	 * Returns a set view of the elements of the parents subset which contains the given element in
	 * this partition subset space.
	 * 
	 * @param element The element whose parents subset is to be returned.
	 * @return A set view of the elements of the parents subset.
	 */
	Set<T> subset(T element);

	/**
	 * Returns {@code true} if the subsets of two elements are connected in this partition.<br/>
	 * In other words, it returns the result of the {@code find(p) == find(q)} partition (the connectivity) predicate.
	 * 
	 * @param p An element in this partition.
	 * @param q Another element in this partition.
	 * @return {@code true} if the subsets of the two given elements are connected.
	 */
	boolean connected(T p, T q);

	/**
	 * Adds the given element in the partition, as a singular subset.
	 * 
	 * @param element The element to be added in the partition.
	 * @return {@code true} if the partition did not already contain the given element.
	 */
	boolean add(T element);

	/**
	 * Merges the subsets of the two given elements in this partition.
	 * 
	 * @param p The first element which corresponds to the subset to be merged.
	 * @param q The second element which corresponds to the subset to be merged.
	 * @return {@code true} if the partition was mutated.
	 */
	boolean merge(T p, T q);

	/**
	 * Removes the given element from the partition, and if it contains only one element its subset as well.
	 * 
	 * @param element The element to be removed from the partition.
	 * @return {@code true} if the partition contained the given element.
	 */
	boolean remove(T element);

	/**
	 * Removes all of the elements and subsets from this partition.<br/>
	 * The partition will be empty after this call returns.
	 */
	void clear();

	/**
	 * Inserts all the elements of the given subset in the partition, and merges them (effectively creating a new subset in the partition subsets space).
	 * 
	 * @param subset The subset to be added in this partition.
	 */
	void addSubset(Set<T> subset);

	/**
	 * Removes all the elements of the given element's subset from the partition.
	 * 
	 * @param element The element whose subset is to be removed from the partition.
	 * @return {@code true} if the partition contained the given element.
	 */
	boolean removeSubset(T element);

	/**
	 * Resets the subsets of the given elements in the partition by their union.
	 * 
	 * @param p The first element which corresponds to the subset to be merged.
	 * @param q The second element which corresponds to the subset to be merged.
	 * @return {@code true} if the partition contains the two given elements.
	 */
	boolean union(T p, T q);

	/**
	 * Splits the subset of the given element into its singular elements, unless the subset contains only one element.
	 * 
	 * @param element The element whose subset is to be split in singular elements.
	 * @return {@code true} if the partition was mutated.
	 */
	boolean split(T element);

	/**
	 * Moves to a new subset of the partition the given element.
	 * 
	 * @param element The element which is to be moved from its subset to another one.
	 * @param elementToSubset The element which corresponds to the subset to be merged with the moved one.
	 * @return {@code true} if the partition was mutated.
	 */
	boolean move(T element, T elementToSubset);

	/**
	 * Returns a string representation of this partition, containing the string representation of the partition's elements and subsets.
	 * 
	 * @return A string representation of this partition.
	 */
	@Override
	String toString();

	/**
	 * Compares the specified object with this partition for equality.<br/>
	 * Returns {@code true} if the given object is also a partition and the two partitions contain the same subsets.<br/>
	 * Two partitions are considered equal if their subsets space is equal (same elements in each subset).<br/>
	 * More formally, two partitions <em>P<sub>1</sub></em> and <em>P<sub>2</sub></em> represent the same subsets space if and only if </br>
	 * <code>P<sub>1</sub> = P<sub>2</sub> &#8658; &#8704; S<sub>i</sub> &#8712; P<sub>1</sub>, &#8704; S<sub>j</sub> &#8712; P<sub>2</sub>, (i=j) &#8596; (S<sub>i</sub>=S<sub>j</sub>)</code>.<br/>
	 * <br/>
	 * 
	 * An exception to the rule is allowed for comparison with an object of a different implementation of the partition.
	 * In this case, the partition would be equal to another if they both have the same subsets space.
	 * 
	 * @param obj The object to be compared for equality with the partition.
	 * @return {@code true} if the specified object is equal to this partition.
	 */
	@Override
	boolean equals(Object obj);

	/**
	 * Returns the hash code value for this partition.<br/>
	 * This hash code is dependant on the partition's subsets and subsets elements.
	 * 
	 * @return The hash code value for this partition.
	 */
	@Override
	int hashCode();

}
