package storage;

/** Marks a class whose one instance the proto store keeps in a file. */
public interface StorageEntity {}
