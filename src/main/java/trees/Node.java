/*
 * Holds one value and its two children, and prints a subtree in prefix brackets, e.g. [5[3][8]].
 */
package trees;

class Node
{
	Node left,right;
	Comparable val;

	Node(Comparable v)
	{
		val= v;
	}

	public String toString()
	{
		return new StringBuffer().append("[").append(val).append(left==null?"":left.toString())
			.append(right==null?"":right.toString()).append("]").toString();
	}
}
