<!DOCTYPE html><html lang="fr"><head><meta charset="utf-8"><title>Poulet basquaise - Cuisine AZ</title>
<script type="application/ld+json">{"@context":"http://schema.org","@type":"Recipe","name":"Poulet basquaise","recipeYield":"4 personnes","prepTime":"PT20M","cookTime":"PT45M","totalTime":"PT65M","recipeIngredient":["1 poulet coupé en morceaux","3 poivrons","4 tomates","2 oignons","1 gousse d'ail"],"recipeInstructions":["Coupez les poivrons en lanières et émincez les oignons.","Faites dorer le poulet dans une cocotte avec l'huile d'olive.","Ajoutez les légumes et laissez mijoter 45 minutes."]}</script>
</head><body>
<h1>Poulet basquaise</h1>
</body></html>
