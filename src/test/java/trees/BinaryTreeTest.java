/*
 * Checks the search-tree operations by their results: trees are built by inserting value lists,
 * and assertions compare the bracketed toString form or follow root links to fix which side a
 * child is on.
 */
package trees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BinaryTreeTest
{
	static BinaryTree tree(int... values)
	{
		BinaryTree t= new BinaryTree();
		for(int v: values)
			t.insert(v);
		return t;
	}

	@Test
	public void removeKeepsSearchOrder()
	{
		BinaryTree t= tree(50,30,70);
		t.remove(70); // leaf
		assertEquals("[50[30]]",t.toString());

		t= tree(50,30,20);
		t.remove(30); // one child
		assertEquals(20,t.root.left.val);
		assertEquals("[50[20]]",t.toString());

		t= tree(50,30,70);
		t.remove(50); // predecessor is the left child itself
		assertEquals("[30[70]]",t.toString());
		assertEquals(70,t.root.right.val);

		t= tree(50,30,70,40,35);
		// Removing 50 promotes its predecessor 40, the rightmost node under 30, and 40's left
		// child 35 takes its place as 30's right child.
		t.remove(50); // predecessor lies deeper, its left subtree kept
		assertEquals("[40[30[35]][70]]",t.toString());
		assertEquals(35,t.root.left.right.val);

		t.remove(99); // absent
		assertEquals("[40[30[35]][70]]",t.toString());
	}

	@Test
	public void duplicateInsertAndSearch()
	{
		BinaryTree t= new BinaryTree();
		String stored= new String("k");
		t.insert(stored);
		t.insert(new String("k"));
		assertEquals(1,t.size());
		// Equal keys are stored once, and search returns the first-inserted instance, not its
		// argument.
		assertSame(stored,t.search(new String("k")));
		assertNull(t.search("z"));
	}

	@Test
	public void sizeAndHeight()
	{
		assertEquals(0,tree().size());
		assertEquals(0,tree().height());
		assertEquals(1,tree(5).height());
		BinaryTree t= tree(50,30,70,20);
		assertEquals(4,t.size());
		// Height counts the nodes on the longest path, 50, 30, 20.
		assertEquals(3,t.height());
	}

	@Test
	public void rotateWithoutChildToPromoteLeavesTree()
	{
		BinaryTree t= tree(50,30);
		// Each node lacks the child this rotation would promote, so the tree must not change.
		t.rotate(BinaryTree.LEFT,50);
		t.rotate(BinaryTree.RIGHT,30);
		assertEquals("[50[30]]",t.toString());
		assertEquals(30,t.root.left.val);
	}
}
