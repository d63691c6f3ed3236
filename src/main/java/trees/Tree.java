/*
 * Contract for a container of Comparable values, implemented by BinaryTree.
 */
package trees;

interface Tree
{
	public Comparable search(Comparable c);
	public void insert(Comparable c);
	public void remove(Comparable c);
	public int size();
	public int height();
}
