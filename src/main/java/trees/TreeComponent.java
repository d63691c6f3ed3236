/*
 * Draws a BinaryTree as outlined circles joined by lines, and lets a mouse press select a node's
 * value. Both paint and the mouse handler compute the layout from the component size with the same
 * formulas, so a click lands on the circle that was drawn. Each level down adds one vertical
 * spacing and halves the horizontal offset. The selected value is filled green and the others red.
 */
package trees;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

class TreeComponent extends JComponent
{
	static final int MIN_HEIGHT=4;

	BinaryTree treeModel;
	Integer selection= null;
	Font font;
	
	Integer getSelection()
	{
		return selection;
	}

	public Font getFont()
	{
		return font;
	}

	TreeComponent(BinaryTree treeModel)
	{
		this.treeModel= treeModel;

		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent me)
			{
				int width= getWidth(), height= getHeight();
				// Tree height is floored at MIN_HEIGHT so short trees keep modest rows. Example:
				// height 300 and tree height 2 give vSpacing 75 and radius 18.
				int vSpacing= height/Math.max(MIN_HEIGHT,treeModel.height());
				int radius= vSpacing/2/2;
				int offset= width/2-radius;
				int xOffset= offset/2;

				Object objectSelected= findNode(treeModel.root,me.getX(),me.getY(),width/2,vSpacing/2,xOffset,vSpacing,radius);

				if(objectSelected!= selection)
				{
					// The cast relies on the tree holding Integer values, which TreeFrame inserts.
					selection= (Integer)objectSelected;
					repaint();
				}
			}
		});
	}

	/**
	 * Walks down the tree like drawTree, stepping left or right by the click's x against the
	 * circle centre, and returns the value whose circle area contains the point.
	 */
	Object findNode(Node n,int x,int y,int xr,int yr,int xOffset,int yOffset,int radius)
	{
		if(n == null){
			return null;
		}
		
		// point is inside the circle 
		if (((x - xr) * (x - xr)) + ((y - yr) * (y - yr)) <= (2 * radius) * (2 * radius)){
			return n.val;
		}else if(x<xr){
			return findNode(n.left, x, y, (xr - xOffset) , (yr + yOffset), xOffset / 2, yOffset, radius);
		}else{
			return findNode(n.right, x, y, (xr + xOffset), (yr + yOffset), xOffset / 2, yOffset, radius);
		}
		
	}


	/**
	 * Edges are drawn before the node's circle so the filled circle covers the line ends.
	 */
	void drawTree(Graphics g,Node n,int xr,int yr,int xOffset,int yOffset,int radius)
	{
		if(n.left!=null)
		{
			g.drawLine(xr,yr,xr-xOffset,yr+yOffset);
			drawTree(g,n.left,xr-xOffset,yr+yOffset,xOffset/2,yOffset,radius);
		}
		
		if(n.right!=null)
		{
			g.drawLine(xr,yr,xr+xOffset,yr+yOffset);
			drawTree(g,n.right,xr+xOffset,yr+yOffset,xOffset/2,yOffset,radius);
		}

		if(n.val==selection)
			g.setColor(Color.green);
		else
			g.setColor(Color.red);

		g.fillOval(xr-radius,yr-radius,2*radius+1,2*radius+1);

		g.setColor(Color.black);
		g.drawOval(xr-radius,yr-radius,2*radius,2*radius);

		String val= n.val.toString();

		FontMetrics fm= g.getFontMetrics(font);

		g.drawString(val,xr-fm.stringWidth(val)/2,yr+fm.getAscent()/2-3);
	}

	public void paint(Graphics g)
	{
		int width= getWidth(), height= getHeight();
		int vSpacing= height/Math.max(MIN_HEIGHT,treeModel.height());
		int radius= vSpacing/2/2;
		int offset= width/2-radius;
		int xOffset= offset/2;

		// The font is created and stored here, so getFont returns null until the first paint.
		g.setFont(font= new Font(null,Font.BOLD,3*radius/2));

		if(treeModel.root!=null)
			drawTree(g,treeModel.root,width/2,vSpacing/2,xOffset,vSpacing,radius);
	}
}
