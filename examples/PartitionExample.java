import gr.evlavan.partition.HashPartition;
import gr.evlavan.partition.Partition;

/**
 * Builds a partition of a few elements, then merges, moves and splits, printing the partition after each step.
 */
public class PartitionExample {

	public static void main(String[] args) {
		Partition<String> partition = new HashPartition<>();
		for (String element : new String[] { "a", "b", "c", "d" })
			partition.add(element);
		print("added", partition);
		partition.merge("a", "b");
		partition.merge("c", "d");
		print("merged a-b, c-d", partition);
		partition.move("b", "c");
		print("moved b to c", partition);
		partition.split("c");
		print("split c", partition);
	}

	private static void print(String step, Partition<String> partition) {
		System.out.println(step + ": " + partition + ", connected(b, c) = " + partition.connected("b", "c"));
	}

}
