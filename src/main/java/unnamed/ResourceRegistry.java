/*
 * Owns a RegistryStore built from a config and seven WorkerSlots created with the arguments 8
 * through 14. clearAll first clears the store's disposable when one is set, then clears the first,
 * second, third and pending members of every stored entry while holding the store's lock.
 */
package unnamed;

public final class ResourceRegistry {
    public final WorkerSlot workerFour;
    public final WorkerSlot workerOne;
    public final WorkerSlot workerSeven;
    public final WorkerSlot workerSix;
    public final WorkerSlot workerThree;
    public final WorkerSlot workerTwo;
    public final WorkerSlot workerFive;
    public final RegistryStore registry;

    public ResourceRegistry(Config config) {
        registry = new RegistryStore(config);
        workerOne = new WorkerSlot(8);
        workerTwo = new WorkerSlot(9);
        workerThree = new WorkerSlot(10);
        workerFour = new WorkerSlot(11);
        workerFive = new WorkerSlot(12);
        workerSix = new WorkerSlot(13);
        workerSeven = new WorkerSlot(14);
    }

    public final void clearAll() {
        Disposable disposable = registry.disposable;
        if (disposable != null) {
            disposable.clear();
        }
        RegistryStore registryStore = registry;
        // Holding the lock keeps the read of items and size and the clears together against other
        // code synchronized on the same lock; only the first size slots of items are visited.
        synchronized (registryStore.lock) {
            EntryList entryList = registryStore.entries;
            Object[] items = entryList.items;
            int count = entryList.size;
            for (int i = 0; i < count; i++) {
                Entry entry = (Entry) items[i];
                entry.first.clear();
                entry.second.clear();
                entry.third.clear();
                entry.pending.clear();
            }
        }
    }
}
