/*
 * Declares insert, remove and find over keys ordered by Comparable; insert may throw.
 */
package gui;

public interface BSTMap<K extends Comparable<K>> {
	
	public void remove(K key);
	
	public void insert(K key)throws Exception;
	
	public boolean find(K key);

}
