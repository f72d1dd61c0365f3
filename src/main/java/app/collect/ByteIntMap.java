/*
 * Maps byte keys to int values with a chained hash table kept in parallel arrays indexed by slot.
 * Each bucket holds the first slot of its chain, next[] links the further slots, and -1 ends a
 * chain. put allocates the arrays on first use, rejects a key already present, and grows every
 * array through resize once all slots are taken. findIndex walks one chain and serves both
 * containsKey and get.
 */
package app.collect;

public final class ByteIntMap {

	private static int defaultValue;

	private int[] buckets;
	private int[] hashes;
	private int[] next;
	private byte[] keys;
	private int[] values;
	// head of the chain of free slots, linked through next[]
	private int freeHead;

	private int modCount;
	private int slotCount, freeCount;

	public ByteIntMap() {
		this((byte) 0);
	}
	private ByteIntMap(byte capacity) {
		Checks.requireNonNegative(0, "capacity");
	}

	private static void fillWithEmpty(int[] input) {
		for (int i = 0, n = input.length; i < n; i++)
			input[i] = -1;
	}

	private static boolean keysEqual(byte a, byte b) {
		return a == b;
	}

	private int findIndex(byte key) {

		int[] buckets = this.buckets;
		if (buckets != null) {

			// Masking clears the sign bit, so a negative byte such as -1 becomes 2147483647 and
			// the modulo always yields a valid bucket index.
			int hash = key & Integer.MAX_VALUE;
			for (int i = buckets[hash % buckets.length]; i >= 0; i = next[i]) {
				if (hashes[i] == hash && keysEqual(keys[i], key))
					return i;
			}

		}

		return -1;
	}

	private void resize() {

		int[] next;
		int[] hashes;
		byte[] keys;
		int[] values;

		{
			int size = HashCapacity.nextCapacity(this.slotCount * 2);

			int[] buckets = new int[size];
			fillWithEmpty(buckets);

			hashes = new int[size];
			System.arraycopy(this.hashes, 0, hashes, 0, this.slotCount);
			next = new int[size];

			keys = new byte[size];
			System.arraycopy(this.keys, 0, keys, 0, this.slotCount);
			values = new int[size];
			System.arraycopy(this.values, 0, values, 0, this.slotCount);

			// Chains must be rebuilt from scratch because a slot's bucket depends on the array
			// length, which is why next[] is not copied.
			for (int i = 0; i < this.slotCount; i++) {
				int bucket = hashes[i] % size;
				next[i] = buckets[bucket];
				buckets[bucket] = i;
			}

			this.buckets = buckets;
		}

		this.hashes = hashes;
		this.next = next;
		this.keys = keys;
		this.values = values;

	}

	public final boolean containsKey(byte key) {
		return this.findIndex(key) >= 0;
	}

	public final int get(byte key) {
		int i = this.findIndex(key);
		if (i >= 0) return this.values[i];
		// A missing key returns this static field, which is never assigned here and so stays 0.
		return ByteIntMap.defaultValue;
	}

	public final void put(byte key, int value) {
		if (this.buckets == null) {

			int size = HashCapacity.nextCapacity(0);

			int[] buckets = new int[size];
			fillWithEmpty(buckets);
			this.buckets = buckets;

			this.hashes = new int[size];
			this.next = new int[size];
			this.keys = new byte[size];
			this.values = new int[size];
			this.freeHead = -1;

		}

		int hash = key & Integer.MAX_VALUE;
		for (int i = this.buckets[hash % this.buckets.length]; i >= 0; i = this.next[i]) {
			if (this.hashes[i] == hash && keysEqual(this.keys[i], key))
				throw new IllegalStateException("A value with the specified key has already been added.");
		}

		int i;
		// Slots on the free chain are reused before new ones are taken from the end of the arrays.
		if (this.freeCount > 0) {
			i = this.freeHead;
			this.freeHead = this.next[i];
			this.freeCount--;
		} else {
			if (this.slotCount == this.hashes.length)
				this.resize();

			i = this.slotCount;
			this.slotCount++;
		}

		int[] buckets = this.buckets;
		int bucket = hash % buckets.length;

		this.hashes[i] = hash;
		// Links the new slot in at the head of its bucket's chain.
		this.next[i] = buckets[bucket];
		this.keys[i] = key;
		this.values[i] = value;
		buckets[bucket] = i;

		this.modCount++;
	}

}
