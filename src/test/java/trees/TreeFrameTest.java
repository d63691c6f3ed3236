/*
 * Drives the window as a user would: helpers type values into the field and submit them, press
 * buttons found by label among the field's siblings, and press the mouse on the tree view at
 * computed node positions, each waiting on the event thread. Every test opens a fresh frame,
 * disposed afterwards, then checks the model's bracketed form or the view's selection.
 */
package trees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window as main opens it: the field, the buttons by their text and presses on the tree's drawing.
 */
public class TreeFrameTest
{
	TreeFrame frame;

	@Before
	public void open()
	{
		frame= new TreeFrame();
		frame.setSize(400,300);
		frame.setVisible(true);
	}

	@After
	public void close()
	{
		frame.dispose();
	}

	void onEdt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	void enter(final String... values) throws Exception
	{
		onEdt(new Runnable()
		{
			public void run()
			{
				for(String s: values)
				{
					frame.text.setText(s);
					// postActionEvent fires the field's action listeners as the Enter key would,
					// so each value is submitted before the next one overwrites the text.
					frame.text.postActionEvent();
				}
			}
		});
	}

	void click(final String label) throws Exception
	{
		onEdt(new Runnable()
		{
			public void run()
			{
				for(Component c: frame.text.getParent().getComponents())
					if(c instanceof AbstractButton && ((AbstractButton)c).getText().equals(label))
					{
						((AbstractButton)c).doClick();
						return;
					}
				throw new AssertionError("no button "+label);
			}
		});
	}

	/**
	 * Presses at the node at depth 0 or 1 (for trees up to height 4), side -1 left, 0 root, 1 right.
	 */
	void pressNode(int side) throws Exception
	{
		// The root is pressed at (w/2, v/2) and a child one band v lower, xOffset to the side;
		// w=400 and v=50 give xOffset (200-12)/2=94, so a left child is pressed at (106, 75).
		int w= frame.treeView.getWidth(), v= frame.treeView.getHeight()/TreeComponent.MIN_HEIGHT;
		int xOffset= (w/2-v/4)/2;
		press(w/2+side*xOffset,v/2+Math.abs(side)*v);
	}

	void press(final int x,final int y) throws Exception
	{
		onEdt(new Runnable()
		{
			public void run()
			{
				// The press is dispatched straight to the view rather than queued, so its
				// listeners run before invokeAndWait returns.
				frame.treeView.dispatchEvent(new MouseEvent(frame.treeView,MouseEvent.MOUSE_PRESSED,0,0,x,y,1,false));
			}
		});
	}

	@Test
	public void insertsByEnterAndByButtonAndIgnoresOtherText() throws Exception
	{
		enter("50");
		frame.text.setText("x");
		click("Insert");
		assertEquals("",frame.text.getText());
		frame.text.setText("30");
		click("Insert");
		// Neither "x" nor "4.5" is inserted, yet the field is cleared after each, so only 50 and
		// 30 reach the tree.
		enter("4.5");
		assertEquals("",frame.text.getText());
		assertEquals("[50[30]]",frame.treeModel.toString());
		assertEquals(30,frame.treeModel.root.left.val);
	}

	@Test
	public void pressSelectsNodeOrClearsOnEmptySpace() throws Exception
	{
		enter("50","30","70");
		pressNode(1);
		assertSame(frame.treeModel.root.right.val,frame.treeView.getSelection());
		pressNode(0);
		assertSame(frame.treeModel.root.val,frame.treeView.getSelection());
		// The bottom-right corner holds no node of this three-node tree, so the press clears the
		// selection.
		press(frame.treeView.getWidth()-1,frame.treeView.getHeight()-1);
		assertNull(frame.treeView.getSelection());
	}

	@Test
	public void removeDeletesSelectedNode() throws Exception
	{
		enter("50","30","70");
		pressNode(-1);
		click("Remove");
		assertEquals("[50[70]]",frame.treeModel.toString());
	}

	@Test
	public void buttonsDoNothingWithoutSelection() throws Exception
	{
		enter("50","30","70");
		click("Remove");
		click("RotateL");
		click("RotateR");
		assertEquals("[50[30][70]]",frame.treeModel.toString());
	}

	@Test
	public void rotatesAtSelectedNode() throws Exception
	{
		enter("50","30","70");
		pressNode(0);
		click("RotateR");
		assertEquals("[30[50[70]]]",frame.treeModel.toString());
		assertEquals(50,frame.treeModel.root.right.val);
		// After rotating right, 30 is the root, so the same root press now selects 30 and rotating
		// left restores the original shape.
		pressNode(0);
		click("RotateL");
		assertEquals("[50[30][70]]",frame.treeModel.toString());
		assertEquals(30,frame.treeModel.root.left.val);
	}

	@Test
	public void rotateAfterRemoveLeavesTree() throws Exception
	{
		enter("50","30","70","20","40");
		pressNode(-1);
		click("Remove");
		// Removing 30 moves its predecessor 20 into its place with 40 kept as 20's right child;
		// the rotations that follow leave that shape untouched.
		click("RotateL");
		click("RotateR");
		assertEquals("[50[20[40]][70]]",frame.treeModel.toString());
	}
}
