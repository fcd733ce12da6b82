/*
 * JUnit tests that build the fixed partition a | b c | d e and check each Partition operation
 * against expected subsets, counts and return values, including calls on elements that aren't
 * held.
 */
package gr.evlavan.partition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class HashPartitionTest {

	@SafeVarargs
	private static <E> Set<E> set(E... elements) {
		return new HashSet<>(Arrays.asList(elements));
	}

	/** a | b c | d e */
	private static Partition<String> partition() {
		Partition<String> partition = new HashPartition<>();
		partition.add("a");
		partition.addSubset(set("b", "c"));
		partition.addSubset(set("d", "e"));
		return partition;
	}

	@Test
	public void buildsAndReadsBack() {
		Partition<String> partition = partition();
		assertEquals(5, partition.size());
		assertEquals(3, partition.subsetCount());
		assertEquals(set("a", "b", "c", "d", "e"), partition.elements());
		assertEquals(set(set("a"), set("b", "c"), set("d", "e")), partition.subsets());
		assertEquals(set("b", "c"), partition.subset("c"));
		assertTrue(partition.contains("d"));
		assertFalse(partition.add("b"));
		assertEquals(set("b", "c"), partition.subset("b"));
	}

	@Test
	public void addSubsetBringsHeldSubsetsAlong() {
		Partition<String> partition = partition();
		// Because c and e are already held, adding {c, e, f} pulls in their subsets {b, c} and {d,
		// e}, leaving a plus one five-element subset; the empty set then adds nothing.
		partition.addSubset(set("c", "e", "f"));
		assertEquals(set(set("a"), set("b", "c", "d", "e", "f")), partition.subsets());
		partition.addSubset(Collections.<String>emptySet());
		assertEquals(2, partition.subsetCount());
	}

	@Test
	public void connected() {
		Partition<String> partition = partition();
		assertTrue(partition.connected("b", "c"));
		assertTrue(partition.connected("a", "a"));
		assertFalse(partition.connected("a", "b"));
		// An element that isn't held is not connected even to itself.
		assertFalse(partition.connected("x", "x"));
	}

	@Test
	public void mergeAndUnion() {
		Partition<String> partition = partition();
		assertTrue(partition.merge("a", "b"));
		// merge returns false once a and c share a subset, while union still reports true.
		assertFalse(partition.merge("a", "c"));
		assertTrue(partition.union("a", "c"));
		assertTrue(partition.union("c", "e"));
		assertEquals(set(set("a", "b", "c", "d", "e")), partition.subsets());
		assertEquals(1, partition.subsetCount());
	}

	@Test
	public void removeRemoveSubsetAndClear() {
		Partition<String> partition = partition();
		assertTrue(partition.remove("a"));
		assertTrue(partition.remove("b"));
		assertEquals(set(set("c"), set("d", "e")), partition.subsets());
		// Removing the subset by e drops both d and e, leaving only c.
		assertTrue(partition.removeSubset("e"));
		assertEquals(set("c"), partition.elements());
		assertEquals(1, partition.subsetCount());
		partition.clear();
		assertEquals(0, partition.size());
		assertEquals(0, partition.subsetCount());
	}

	@Test
	public void splitAndMove() {
		Partition<String> partition = partition();
		// a joins b's subset; moving it to c is then refused because they already share it, and d
		// to e likewise; moving e to a leaves d alone.
		assertTrue(partition.move("a", "b"));
		assertFalse(partition.move("a", "c"));
		assertFalse(partition.move("d", "e"));
		assertTrue(partition.move("e", "a"));
		assertEquals(set(set("a", "b", "c", "e"), set("d")), partition.subsets());
		assertFalse(partition.split("d"));
		// Splitting the four-element subset makes each of a, b, c and e a singleton, giving five
		// subsets with d.
		assertTrue(partition.split("a"));
		assertEquals(5, partition.subsetCount());
		assertEquals(set("e"), partition.subset("e"));
	}

	@Test
	public void callsOnElementsNotHeldChangeNothing() {
		Partition<String> partition = partition();
		assertFalse(partition.merge("a", "x"));
		assertFalse(partition.union("x", "a"));
		assertFalse(partition.remove("x"));
		assertFalse(partition.removeSubset("x"));
		assertFalse(partition.split("x"));
		assertFalse(partition.move("x", "a"));
		assertFalse(partition.move("a", "x"));
		assertEquals(Collections.emptySet(), partition.subset("x"));
		// Comparing with a fresh fixture shows the failed calls left the partition unchanged.
		assertEquals(partition(), partition);
	}

	@Test
	public void equalsHashCodeAndToString() {
		Partition<String> partition = partition(), other = new HashPartition<>();
		assertNotEquals(partition, other);
		// Built in another order and with reversed element order, yet equal because equality
		// compares subsets only.
		other.addSubset(set("e", "d"));
		other.addSubset(set("c", "b"));
		other.add("a");
		assertEquals(partition, other);
		assertEquals(partition.hashCode(), other.hashCode());
		other.clear();
		other.addSubset(set("a", "b"));
		other.add("d");
		assertEquals("{elements=[a, b, d], subsets=[[a, b], [d]]}", other.toString());
	}

}
