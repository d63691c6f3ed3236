/*
 * Keeps Comparable values in an unbalanced binary search tree under root, smaller values to the
 * left and larger to the right. Each public operation delegates to a recursive helper. For insert,
 * remove and rotate the helper returns the subtree's possibly new root, which the caller stores
 * back into the parent link. Size and height count nodes, so an empty tree has height 0.
 */
package trees;

class BinaryTree implements Tree
{
	Node root;
	static final int LEFT= 0, RIGHT= 1;

	public void insert(Comparable v)
	{
		root= insert(root,v);
	}


	Node insert(Node r, Comparable v)
	{
		if(r==null)
			return new Node(v);

		// When cond is 0 neither branch runs, so a value equal to a stored one is not added again.
		int cond= v.compareTo(r.val);

		if(cond<0)
			r.left= insert(r.left,v);

		else if(cond>0)
			r.right= insert(r.right,v);

		return r;
	}

	public void remove(Comparable v)
	{
		root=remove(root,v);
	}

	private Node remove(Node rt, Comparable val)
	{
		if(rt!=null)
		{
			int cond = val.compareTo(rt.val);

			if (cond < 0) 
				rt.left = remove(rt.left, val); // traverse left subtree
			 
			else if (cond > 0) 
				rt.right = remove(rt.right, val); // traverse right subtree
			else
			{

				if (rt.left == null) 
					rt = rt.right;  // no left subtree
				
				else if (rt.right == null) 
					rt = rt.left;
				 
				else   // two subtrees; find predecessor			  
				{
					// The predecessor is the rightmost node of the left subtree. It is larger than
					// every other left value and smaller than every right value, so it can take
					// rt's place.
					Node pred = rt.left,predParent=null;

					while (pred.right != null){ // find pred
						predParent=pred;
						pred = pred.right; 
					}
						
					if(predParent==null) // predecessor is the left child itself
						pred.right=rt.right;

					else // predecessor lies deeper in the left subtree
					{
						// Pred has no right child, so its left subtree can take its slot under
						// predParent before pred moves up.
						predParent.right=pred.left;
						pred.left=rt.left;
						pred.right=rt.right;
					}
					rt=pred;
				}
			}
		}

		return rt;
	}

	public Comparable search(Comparable v)
	{
		return search(root,v);
	}
	public Comparable search(Node r, Comparable v)
	{
		if(r==null)
			return null;

		int cond=v.compareTo(r.val);

		if(cond==0)
			return r.val;

		if(cond<0)
			return search(r.left,v);

		else
			return search(r.right,v);	
	}

	public int size()
	{
		return size(root);
	}
	public int size(Node root)
	{
		if(root==null)
			return 0;

		return 1+size(root.left)+size(root.right);
	}


	public int height()
	{
		return height(root);
	}
	public int height(Node root)
	{
		if(root==null)
			return 0;

		return 1+Math.max(height(root.left),height(root.right));
	}



	void rotate(int dir,Comparable key)
	{
		root= rotate(dir,root,key);
	}

	/**
	 * Precondition: key is in the tree; otherwise the path reaches a null r and r.val is
	 * dereferenced.
	 */
	Node rotate(int dir,Node r,Comparable key)
	{
		int cond=key.compareTo(r.val);

		if(cond<0)
		{
			r.left= rotate(dir,r.left,key);
			return r;
		}

		if(cond>0)
		{
			r.right= rotate(dir,r.right,key);
			return r;
		}

		// Example of a left rotation: r=5 whose right child is 8 and 8's left is 6 becomes 8 with
		// left child 5, and 6 becomes 5's right child. Without the needed child the node is
		// returned unchanged.
		if(dir==LEFT)
		{
			if(r.right!=null)
			{
				Node tmp= r.right;
				r.right= tmp.left;
				tmp.left= r;
				r= tmp;
			}
		}
		else if(r.left!=null)
		{
			Node tmp= r.left;
			r.left= tmp.right;
			tmp.right= r;
			r= tmp;
		}
		return r;
	}



	public String toString()
	{
		return root.toString();
	}

}
